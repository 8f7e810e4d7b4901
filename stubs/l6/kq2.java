package l6;

/** Stand-in for a shrunk track output that drops what it is given. */
public class kq2 extends m_2 {
}
