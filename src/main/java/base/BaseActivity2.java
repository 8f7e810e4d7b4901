package base;

import android.os.Bundle;
import android.view.WindowManager;

/** A BaseActivity that keeps the screen on until it stops and loads its data once shown. */
public class BaseActivity2 extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onCreate(savedInstanceState);
        initData();
    }

    public void initData() {
    }
}
