// Stand-in for the maker's com.dalronor.observable library (not served by any registry):
// MutableObservableData that listens to other ObservableData sources while it is active.
package com.dalronor.observable;

import java.util.IdentityHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Like androidx MediatorLiveData: each source's callback is attached while this object has
 * active observers and detached when it has none; a source value already delivered is not
 * delivered again after re-attaching.
 */
public class MediatorObservableData<T> extends MutableObservableData<T> {

    private final Map<ObservableData<?>, FunctionEntry> sources = new IdentityHashMap<>();

    public MediatorObservableData() {
    }

    public <S> void addSource(ObservableData<S> source, Function1<? super S, Unit> onChanged) {
        FunctionEntry entry;
        synchronized (sources) {
            FunctionEntry existing = sources.get(source);
            if (existing != null) {
                if (existing.function != onChanged) {
                    throw new IllegalArgumentException("This source was already added with a different observer");
                }
                return;
            }
            entry = new FunctionEntry(onChanged);
            sources.put(source, entry);
        }
        if (hasActiveObservers()) {
            source.addEntry(entry);
        }
    }

    /** Detaches a source added with addSource. */
    <S> void removeSource(ObservableData<S> source) {
        FunctionEntry entry;
        synchronized (sources) {
            entry = sources.remove(source);
        }
        if (entry != null) {
            source.removeEntry(entry);
        }
    }

    @Override
    protected void onActive() {
        for (Map.Entry<ObservableData<?>, FunctionEntry> source : snapshot().entrySet()) {
            source.getKey().addEntry(source.getValue());
        }
    }

    @Override
    protected void onInactive() {
        for (Map.Entry<ObservableData<?>, FunctionEntry> source : snapshot().entrySet()) {
            source.getKey().removeEntry(source.getValue());
        }
    }

    private Map<ObservableData<?>, FunctionEntry> snapshot() {
        synchronized (sources) {
            return new IdentityHashMap<>(sources);
        }
    }
}
