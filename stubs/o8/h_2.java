package o8;

import h8.d_2;

import s8.u_2;
import s8.z;

/** Stand-in for Crashlytics' entry object (FirebaseCrashlytics under its shrunk name). */
public class h_2 {
    public final u_2 a;

    public h_2(d_2 app) {
        this.a = new u_2(new z(app));
    }
}
