package internal;

/** Stand-in for a shrunk buffer source type. */
public interface BufferSource {
}
