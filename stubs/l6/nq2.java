package l6;

/** Stand-in for a shrunk media extractor output interface merged into i3_2. */
public interface nq2 {
    /** All tracks are known. */
    void r();

    /** The seek map is known. */
    void s(j seekMap);

    /** The output for a track. */
    m_2 u(int id, int type);
}
