package adcore;

/** Stand-in for the Mobile Ads mediation adapter creator, under the name the code uses. */
public class AdapterCreator {
}
