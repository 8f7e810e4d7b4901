package l1;

import androidx.viewpager.widget.ViewPager;

/** androidx.viewpager's ViewPager under its shrunk name, for its page listener i_2. */
public class b_2 {
    /** ViewPager.OnPageChangeListener under its shrunk member names. */
    public interface i_2 extends ViewPager.OnPageChangeListener {
        /** onPageScrollStateChanged */
        void a(int state);

        /** onPageSelected */
        void b(int position);

        /** onPageScrolled */
        void c(int position, float offset);

        @Override
        default void onPageScrolled(int position, float offset, int offsetPixels) {
            c(position, offset);
        }

        @Override
        default void onPageSelected(int position) {
            b(position);
        }

        @Override
        default void onPageScrollStateChanged(int state) {
            a(state);
        }
    }
}
