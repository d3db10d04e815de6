// Stand-in for the maker's com.dalronor.observable library (not served by any registry):
// a LiveData-compatible value holder whose observers are Kotlin functions (T) -> Unit.
package com.dalronor.observable;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Holds a value and tells its observers about every change.
 * <ul>
 * <li>The value may be set from any thread. Function observers ({@link #observe(Function1)}) are
 * called on the thread that sets the value; androidx {@link Observer}s are called on the main
 * looper, as LiveData does.</li>
 * <li>{@link #onActive()} runs when the first observer (of either kind) becomes active and
 * {@link #onInactive()} when the last one goes away.</li>
 * <li>It is a {@link LiveData}, so it can be handed to LiveData APIs ({@link #toLiveData()},
 * androidx Transformations, MediatorLiveData). The LiveData observer bookkeeping is done here,
 * not in the LiveData base class, so that both observer kinds share one active count.</li>
 * </ul>
 */
public class ObservableData<T> extends LiveData<T> {

    private static final Object NOT_SET = new Object();

    private final Object dataLock = new Object();
    private Object data = NOT_SET;
    private int version = -1;

    private final CopyOnWriteArrayList<Entry> entries = new CopyOnWriteArrayList<>();
    private final Object activeLock = new Object();
    private int activeCount = 0;
    private boolean changingActiveState = false;

    private final AtomicBoolean mainSyncPending = new AtomicBoolean(false);
    private int syncedVersion = -1; // touched on the main thread only

    public ObservableData() {
    }

    @SuppressWarnings("unchecked")
    @Override
    public T getValue() {
        synchronized (dataLock) {
            return data == NOT_SET ? null : (T) data;
        }
    }

    @Override
    protected void setValue(T value) {
        int v;
        synchronized (dataLock) {
            data = value;
            v = ++version;
        }
        for (Entry entry : entries) {
            if (entry instanceof FunctionEntry && entry.active) {
                ((FunctionEntry) entry).deliver(value, v);
            }
        }
        syncMain();
    }

    /** Returns this object as a LiveData. */
    public LiveData<T> toLiveData() {
        return this;
    }

    // ---- function observers ----

    /** Adds a function observer; it gets the current value at once if one is set. */
    public void observe(Function1<? super T, Unit> observer) {
        for (Entry entry : entries) {
            if (entry instanceof FunctionEntry && ((FunctionEntry) entry).function == observer) {
                return;
            }
        }
        addEntry(new FunctionEntry(observer));
    }

    /** Removes a function observer, found by identity. */
    public void removeObserver(Function1<? super T, Unit> observer) {
        for (Entry entry : entries) {
            if (entry instanceof FunctionEntry && ((FunctionEntry) entry).function == observer) {
                removeEntry(entry);
                return;
            }
        }
    }

    /**
     * For Kotlin callers whose observer is declared as {@code object : kotlin.jvm.functions.Function1<...>}:
     * Kotlin does not treat that type as the function type {@code (T) -> Unit} of the methods
     * above, so it lands here. It must be a one-argument function.
     */
    public void observe(kotlin.Function<Unit> observer) {
        observe(asFunction1(observer));
    }

    /** See {@link #observe(kotlin.Function)}. */
    public void removeObserver(kotlin.Function<Unit> observer) {
        removeObserver(asFunction1(observer));
    }

    @SuppressWarnings("unchecked")
    private static <T> Function1<? super T, Unit> asFunction1(kotlin.Function<Unit> observer) {
        if (!(observer instanceof Function1)) {
            throw new IllegalArgumentException("Observer must take one argument: " + observer);
        }
        return (Function1<? super T, Unit>) observer;
    }

    /** Adds a function observer entry (reused by MediatorObservableData across plug/unplug). */
    void addEntry(FunctionEntry entry) {
        if (!entries.addIfAbsent(entry)) {
            return;
        }
        entry.active = true;
        changeActive(1);
        Object d;
        int v;
        synchronized (dataLock) {
            d = data;
            v = version;
        }
        if (d != NOT_SET) {
            entry.deliver(d, v);
        }
    }

    void removeEntry(Entry entry) {
        if (entries.remove(entry)) {
            if (entry instanceof LifecycleEntry) {
                ((LifecycleEntry) entry).owner.getLifecycle().removeObserver((LifecycleEntry) entry);
            }
            if (entry.active) {
                entry.active = false;
                changeActive(-1);
            }
        }
    }

    // ---- androidx observers ----

    @Override
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        ObserverEntry existing = findObserver(observer);
        if (existing != null) {
            if (!(existing instanceof LifecycleEntry) || ((LifecycleEntry) existing).owner != owner) {
                throw new IllegalArgumentException("Cannot add the same observer with different lifecycles");
            }
            return;
        }
        LifecycleEntry entry = new LifecycleEntry(this, owner, observer);
        entries.add(entry);
        owner.getLifecycle().addObserver(entry);
    }

    @Override
    public void observeForever(Observer<? super T> observer) {
        ObserverEntry existing = findObserver(observer);
        if (existing != null) {
            if (existing instanceof LifecycleEntry) {
                throw new IllegalArgumentException("Cannot add the same observer with different lifecycles");
            }
            return;
        }
        ObserverEntry entry = new ObserverEntry(observer);
        entries.add(entry);
        entry.active = true;
        changeActive(1);
        syncMain();
    }

    @Override
    public void removeObserver(Observer<? super T> observer) {
        ObserverEntry entry = findObserver(observer);
        if (entry != null) {
            removeEntry(entry);
        }
    }

    @Override
    public void removeObservers(LifecycleOwner owner) {
        for (Entry entry : entries) {
            if (entry instanceof LifecycleEntry && ((LifecycleEntry) entry).owner == owner) {
                removeEntry(entry);
            }
        }
    }

    @Override
    public boolean hasObservers() {
        return !entries.isEmpty();
    }

    @Override
    public boolean hasActiveObservers() {
        synchronized (activeLock) {
            return activeCount > 0;
        }
    }

    @Override
    protected void onActive() {
    }

    @Override
    protected void onInactive() {
    }

    // ---- internals ----

    private ObserverEntry findObserver(Observer<?> observer) {
        for (Entry entry : entries) {
            if (entry instanceof ObserverEntry && ((ObserverEntry) entry).observer == observer) {
                return (ObserverEntry) entry;
            }
        }
        return null;
    }

    /**
     * Serialised, so onActive/onInactive calls never overlap or come out of order. A change made
     * from inside onActive/onInactive (same thread) is handled after it returns, as LiveData does.
     */
    private void changeActive(int delta) {
        synchronized (activeLock) {
            int previous = activeCount;
            activeCount += delta;
            if (changingActiveState) {
                return;
            }
            changingActiveState = true;
            try {
                while (previous != activeCount) {
                    boolean needActive = previous == 0 && activeCount > 0;
                    boolean needInactive = previous > 0 && activeCount == 0;
                    previous = activeCount;
                    if (needActive) {
                        onActive();
                    } else if (needInactive) {
                        onInactive();
                    }
                }
            } finally {
                changingActiveState = false;
            }
        }
    }

    private static Looper mainLooper() {
        try {
            return Looper.getMainLooper();
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Brings the LiveData side up to date on the main thread (at once if already there). */
    private void syncMain() {
        Looper main = mainLooper();
        if (main == null || main.getThread() == Thread.currentThread()) {
            deliverToAndroidxObservers(main != null);
        } else if (mainSyncPending.compareAndSet(false, true)) {
            new Handler(main).post(() -> {
                mainSyncPending.set(false);
                deliverToAndroidxObservers(true);
            });
        }
    }

    private void deliverToAndroidxObservers(boolean onMainThread) {
        Object d;
        int v;
        synchronized (dataLock) {
            d = data;
            v = version;
        }
        if (d == NOT_SET) {
            return;
        }
        if (onMainThread && v != syncedVersion) {
            syncedVersion = v;
            // Bumps the LiveData version (read by androidx MediatorLiveData sources); the base
            // class has no observers of its own, so nothing else happens there.
            super.setValue(cast(d));
        }
        for (Entry entry : entries) {
            if (entry instanceof ObserverEntry && entry.active) {
                ((ObserverEntry) entry).deliver(d, v);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private T cast(Object d) {
        return (T) d;
    }

    abstract static class Entry {
        volatile boolean active;
        private int lastVersion = -1;

        /** True if the given version is newer than the last one delivered to this entry. */
        synchronized boolean take(int v) {
            if (v <= lastVersion) {
                return false;
            }
            lastVersion = v;
            return true;
        }
    }

    static class FunctionEntry extends Entry {
        final Function1<Object, Unit> function;

        @SuppressWarnings("unchecked")
        FunctionEntry(Function1<?, Unit> function) {
            this.function = (Function1<Object, Unit>) function;
        }

        void deliver(Object value, int v) {
            if (take(v)) {
                function.invoke(value);
            }
        }
    }

    static class ObserverEntry extends Entry {
        final Observer<Object> observer;

        @SuppressWarnings("unchecked")
        ObserverEntry(Observer<?> observer) {
            this.observer = (Observer<Object>) observer;
        }

        void deliver(Object value, int v) {
            if (take(v)) {
                observer.onChanged(value);
            }
        }
    }

    static class LifecycleEntry extends ObserverEntry implements LifecycleEventObserver {
        final ObservableData<?> data;
        final LifecycleOwner owner;

        LifecycleEntry(ObservableData<?> data, LifecycleOwner owner, Observer<?> observer) {
            super(observer);
            this.data = data;
            this.owner = owner;
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            Lifecycle.State state = owner.getLifecycle().getCurrentState();
            if (state == Lifecycle.State.DESTROYED) {
                data.removeEntry(this);
                return;
            }
            boolean nowActive = state.isAtLeast(Lifecycle.State.STARTED);
            if (nowActive != active) {
                active = nowActive;
                data.changeActive(nowActive ? 1 : -1);
                if (nowActive) {
                    data.syncMain();
                }
            }
        }
    }
}
