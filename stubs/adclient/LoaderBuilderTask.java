package adclient;

import android.content.Context;

import adcore.AdapterCreator;

/** Stand-in for the task that makes a native loader builder, under the name the code uses. */
public class LoaderBuilderTask {
    final String unit;

    public LoaderBuilderTask(AdClientFactory factory, Context context, String unit, AdapterCreator creator) {
        this.unit = unit;
    }

    public Object create(Context context, boolean remote) {
        return new LoaderBuilder(unit);
    }
}
