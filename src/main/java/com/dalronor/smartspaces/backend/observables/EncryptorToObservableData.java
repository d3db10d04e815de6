package com.dalronor.smartspaces.backend.observables;

import com.dalronor.encryptor.EncryptedObject;
import com.dalronor.observable.ObservableData;

/**
 * Observable data backed by an object stored through the Encryptor: it starts with the stored
 * value, and every value set is stored (null removes it) before observers hear of it.
 * Java, so that Kotlin callers can assign {@code value} publicly.
 */
public class EncryptorToObservableData<T> extends ObservableData<T> {

    private final EncryptedObject<T> stored;

    public EncryptorToObservableData(EncryptedObject<T> stored) {
        this.stored = stored;
        // super.setValue is used, so the constructor does not write the stored value back.
        super.setValue(stored.get());
    }

    @Override
    public void setValue(T value) {
        // The lock on the stored object keeps concurrent sets from interleaving in storage.
        synchronized (stored) {
            stored.set(value);
        }
        super.setValue(value);
    }
}
