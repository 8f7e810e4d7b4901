package base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

/**
 * Base of the app's screens. A screen names its layout through getLayoutId or getLayoutResId; the
 * layout is then shown, its X_ViewBinding bound, and the setup hook the screen overrides is called.
 * Screens that name no layout call setContentView themselves.
 */
public class BaseActivity extends AppCompatActivity {
    public BasePresenter basePresenter;
    public BaseActivity hostActivity = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layout = getLayoutId() != 0 ? getLayoutId() : getLayoutResId();
        if (layout != 0) {
            setContentView(layout);
            ButterKnife.bind(this);
            initView();
            initViews();
            setupViews();
        }
    }

    public int getLayoutId() {
        return 0;
    }

    public int getLayoutResId() {
        return 0;
    }

    public void initView() {
    }

    public void initViews() {
    }

    public void setupViews() {
    }

    public BasePresenter getPresenter() {
        return null;
    }
}
