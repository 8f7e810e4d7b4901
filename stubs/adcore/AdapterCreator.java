package adcore;

/** Stand-in for the Mobile Ads mediation adapter creator, under the name AdmobNativeHelper uses. */
public class AdapterCreator {
}
