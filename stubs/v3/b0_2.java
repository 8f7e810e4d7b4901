package v3;

/** Stand-in for Glide's VideoDecoder under its shrunk name: d is its target-frame option (-1: the default frame). */
public class b0_2 {
    public static final m3.g_2<Long> d = m3.g_2.a("com.bumptech.glide.load.resource.bitmap.VideoBitmapDecode.TargetFrame", -1L);
}
