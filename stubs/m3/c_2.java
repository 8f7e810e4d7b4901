package m3;

/** Stand-in for Glide's EncodeStrategy under its shrunk name. */
public enum c_2 {
}
