package s3;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;

/** Glide's ModelLoader under its shrunk names: a builds the load data, b says whether it handles the model. */
public interface n_2<M, D> {
    a_2<D> a(M model, int width, int height, m3.h_2 options);

    boolean b(M model);

    /** Glide's ModelLoader.LoadData under its shrunk name. */
    class a_2<D> extends ModelLoader.LoadData<D> {
        public a_2(Key key, DataFetcher<D> fetcher) {
            super(key, fetcher);
        }
    }
}
