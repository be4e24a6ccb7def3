/*
 * Adapts push sources into RxJava Flowables: data-binding ObservableField and ObservableInt change
 * callbacks, and SearchView text edits. Each subscription registers its own callback or listener
 * and unregisters it when cancelled. It emits only changes made after subscribing, never the
 * current value. With LATEST backpressure a slow consumer sees only the newest pending value: a
 * field set to 1, 2, 3 while the consumer is busy delivers 3 next.
 */
package com.veldaZo.utils;

import android.databinding.Observable;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;
import android.support.v7.widget.SearchView;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

public class RxUtils {

    private RxUtils() {

    }

    public static <T> Flowable<T> toObservable(final @NonNull ObservableField<T> observableField) {

        return Flowable.create(emitter -> {
            final Observable.OnPropertyChangedCallback propertyChangedCallback = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    // Skips notifications whose sender is not this field.
                    if (sender == observableField) {
                        emitter.onNext(observableField.get());
                    }
                }
            };
            observableField.addOnPropertyChangedCallback(propertyChangedCallback);
            emitter.setCancellable(() -> observableField.removeOnPropertyChangedCallback(propertyChangedCallback));

        }, BackpressureStrategy.LATEST);

    }

    public static Flowable<String> fromSearchView(SearchView searchView) {

        return Flowable.create(emitter -> {
            // Replaces any listener already on the view, so only one subscription at a time
            // receives text changes.
            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                // Submitting only drops focus; the query itself is not emitted, and consumers see
                // text only through onQueryTextChange.
                @Override public boolean onQueryTextSubmit(String query) {
                    searchView.clearFocus();
                    return true;
                }

                @Override public boolean onQueryTextChange(String newText) {
                    // Every edit emits, including the empty string when the box is cleared.
                    emitter.onNext(newText);
                    return true;
                }
            });
            emitter.setCancellable(() -> {
                if (searchView != null) {
                    searchView.setOnQueryTextListener(null);
                }
            });

        }, BackpressureStrategy.LATEST);

    }


    /**
     * Same behaviour as toObservable(ObservableInt) below; both emit the int, boxed as an Integer,
     * each time the field changes.
     */
    public static Flowable<Integer> toObservables(final @NonNull ObservableInt observableField) {

        return Flowable.create(emitter -> {
            final Observable.OnPropertyChangedCallback propertyChangedCallback = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    if (sender == observableField) {
                        emitter.onNext(observableField.get());
                    }
                }
            };
            observableField.addOnPropertyChangedCallback(propertyChangedCallback);
            emitter.setCancellable(() -> observableField.removeOnPropertyChangedCallback(propertyChangedCallback));

        }, BackpressureStrategy.LATEST);

    }

    public static Flowable<Integer> toObservable(final @NonNull ObservableInt observableField) {

        return Flowable.create(emitter -> {
            final Observable.OnPropertyChangedCallback propertyChangedCallback = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    if (sender == observableField) {
                        emitter.onNext(observableField.get());
                    }
                }
            };
            observableField.addOnPropertyChangedCallback(propertyChangedCallback);
            emitter.setCancellable(() -> observableField.removeOnPropertyChangedCallback(propertyChangedCallback));

        }, BackpressureStrategy.LATEST);

    }

}
