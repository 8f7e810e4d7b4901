package base;

/** A presenter that a screen attaches itself to while it shows and detaches when it goes. */
public interface BasePresenter<V> {
    void attachView(V view);

    void detachView();
}
