package l1;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

/** androidx.viewpager's PagerAdapter under its shrunk member names: a thin class that hands on to it. */
public abstract class a_2 extends PagerAdapter {
    /** destroyItem */
    public abstract void a(ViewGroup container, int position, Object object);

    /** getCount */
    public abstract int c();

    /** instantiateItem */
    public abstract Object e(ViewGroup container, int position);

    /** isViewFromObject */
    public abstract boolean f(View view, Object object);

    /** restoreState */
    public void g(Parcelable state, ClassLoader loader) {
    }

    /** saveState */
    public Parcelable h() {
        return null;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        a(container, position, object);
    }

    @Override
    public final int getCount() {
        return c();
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        return e(container, position);
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return f(view, object);
    }

    @Override
    public final void restoreState(Parcelable state, ClassLoader loader) {
        g(state, loader);
    }

    @Override
    public final Parcelable saveState() {
        return h();
    }
}
