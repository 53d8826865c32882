/*
 * Stands in for JetpackMvvm's UnPeekLiveData (me.hgj.jetpackmvvm.callback.livedata), which no registry here serves.
 */
package me.hgj.jetpackmvvm.callback.livedata;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

/**
 * A non-sticky MutableLiveData: an observer gets only the values set after it registered, each once. Every
 * observer is wrapped with the version it registered at; the wrapper passes on a value only when the version
 * has moved past the one it last passed on.
 */
public class UnPeekLiveData<T> extends MutableLiveData<T> {

    private int version;
    private final Map<Observer<? super T>, Observer<T>> wrappers = new HashMap<>();

    public UnPeekLiveData() {
    }

    @Override
    public void setValue(T value) {
        version++;
        super.setValue(value);
    }

    @Override
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        super.observe(owner, wrap(observer));
    }

    @Override
    public void observeForever(Observer<? super T> observer) {
        super.observeForever(wrap(observer));
    }

    @Override
    public void removeObserver(Observer<? super T> observer) {
        Observer<T> wrapper = wrappers.remove(observer);
        if (wrapper == null) {
            // LiveData itself removes by the wrapper it holds (lifecycle destroyed, removeObservers).
            wrappers.values().remove(observer);
        }
        super.removeObserver(wrapper != null ? wrapper : observer);
    }

    private Observer<T> wrap(Observer<? super T> observer) {
        Observer<T> existing = wrappers.get(observer);
        if (existing != null) {
            return existing;
        }
        final int registeredAt = version;
        Observer<T> wrapper = new Observer<T>() {
            private int seen = registeredAt;

            @Override
            public void onChanged(T value) {
                if (version > seen) {
                    seen = version;
                    observer.onChanged(value);
                }
            }
        };
        wrappers.put(observer, wrapper);
        return wrapper;
    }
}
