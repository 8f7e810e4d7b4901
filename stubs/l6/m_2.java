package l6;

/** Stand-in for a shrunk media track output type. */
public class m_2 {
}
