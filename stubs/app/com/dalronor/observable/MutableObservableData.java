// Stand-in for the maker's com.dalronor.observable library (not served by any registry):
// ObservableData whose value anyone may set, from any thread.
package com.dalronor.observable;

public class MutableObservableData<T> extends ObservableData<T> {

    public MutableObservableData() {
    }

    @Override
    public void setValue(T value) {
        super.setValue(value);
    }
}
