package l6;

/** Stand-in for the Mobile Ads mediation adapter creator (shrunk name). */
public class wz {
}
