package i5;

/** Stand-in for the Mobile Ads client factory (shrunk name). */
public class m_2 {
}
