/*
 * Holds two untyped slots, first and second, and an int type, and each method casts them to the
 * types it needs. The int-pair constructor builds two lists for addChild, addToList and build into
 * a pe2. toString with type 6 outputs a JSON from/to pair. The Glide encoder methods expect a
 * BitmapPool in first and a Bitmap encoder in second. The dispatch methods send named JSON events
 * through the lc0 in first. A slot holding another type makes the cast throw ClassCastException.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.onesignal.w2_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import l6.fy;
import l6.i80;
import l6.ix0;
import l6.lc0;
import l6.nd0;
import l6.pe2;
import l6.qc0;
import l6.re2;

import org.json.JSONException;
import org.json.JSONObject;

public class JsEventBridge implements ResourceEncoder<BitmapDrawable>, nd0 {
    /**
     * Only toString reads this, and only type 6 gets special output; every other value falls back
     * to Object.toString.
     */
    public final int type;
    public Object first;
    public Object second;

    public JsEventBridge() {
        this.type = 5;
    }

    public final String toString() {
        switch (this.type) {
            case 6:
                JSONObject jSONObject = new JSONObject();
                try {
                    jSONObject.put("from", ((w2_2) this.first).a());
                    jSONObject.put("to", ((w2_2) this.second).a());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return jSONObject.toString();
            default:
                return super.toString();
        }
    }

    public JsEventBridge(int firstCapacity, int secondCapacity) {
        this.type = 4;
        // A capacity of zero gives Collections.emptyList(), which is immutable, so adding to that
        // side throws UnsupportedOperationException.
        this.first = firstCapacity == 0 ? Collections.emptyList() : new ArrayList(firstCapacity);
        this.second = secondCapacity == 0 ? Collections.emptyList() : new ArrayList(secondCapacity);
    }

    public JsEventBridge(Object first, Object second, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public void A(boolean visible) {
        // visible is not read; first is only checked for null before the calls on second.
        ix0 owner = (ix0) this.first;
        lc0 target = (lc0) this.second;
        Objects.requireNonNull(owner);
        target.v0();
        ((qc0) target.x()).r();
    }

    /**
     * addToList appends to second and addChild to first, and both return this so calls can be
     * chained before build.
     */
    public final JsEventBridge addToList(re2 item) {
        ((List) this.second).add(item);
        return this;
    }

    public final JsEventBridge addChild(re2 item) {
        ((List) this.first).add(item);
        return this;
    }

    public final pe2 build() {
        // The lists are passed in slot order, first then second.
        return new pe2((List) this.first, (List) this.second);
    }

    public final void dispatchError(String message) {
        try {
            JSONObject event = new JSONObject().put("message", message).put("action", (String) this.second);
            fy target = (lc0) this.first;
            // Unlike the other dispatch methods, a null first is tolerated here, and the error is
            // then dropped.
            if (target != null) {
                target.G("onError", event);
            }
        } catch (JSONException e) {
            i80.e("Error occurred while dispatching error event.", e);
        }
    }

    public final void dispatchScreenInfo(int width, int height, int maxWidth, int maxHeight, float density, int rotation) {
        try {
            // Unlike dispatchError, this and the methods below cast first without a null check.
            JSONObject event = new JSONObject().put("width", width).put("height", height).put("maxSizeWidth", maxWidth).put("maxSizeHeight", maxHeight).put("density", (double) density).put("rotation", rotation);
            ((lc0) this.first).G("onScreenInfoChanged", event);
        } catch (JSONException e) {
            i80.e("Error occurred while obtaining screen information.", e);
        }
    }

    public final void dispatchSizeChanged(int x, int y, int width, int height) {
        try {
            JSONObject event = new JSONObject().put("x", x).put("y", y).put("width", width).put("height", height);
            ((lc0) this.first).G("onSizeChanged", event);
        } catch (JSONException e) {
            i80.e("Error occurred while dispatching size change.", e);
        }
    }

    public final void dispatchStateChanged(String state) {
        try {
            ((lc0) this.first).G("onStateChanged", new JSONObject().put("state", state));
        } catch (JSONException e) {
            i80.e("Error occurred while dispatching state change.", e);
        }
    }

    @Override
    public final boolean encode(Resource<BitmapDrawable> resource, File file, Options options) {
        // The drawable's bitmap is rewrapped with the pool held in first and encoded by the encoder
        // held in second.
        return ((ResourceEncoder<Bitmap>) this.second).encode(new BitmapResource(resource.get().getBitmap(), (BitmapPool) this.first), file, options);
    }

    @Override
    public final EncodeStrategy getEncodeStrategy(Options options) {
        // The strategy is whatever the wrapped Bitmap encoder in second reports.
        return ((ResourceEncoder<Bitmap>) this.second).getEncodeStrategy(options);
    }
}
