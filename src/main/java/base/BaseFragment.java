package base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

/** Base of the app's fragments: shows the layout from getLayoutId, binds it, then initView sets it up. */
public class BaseFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        return initView(view);
    }

    public int getLayoutId() {
        return 0;
    }

    public View initView(View view) {
        return view;
    }
}
