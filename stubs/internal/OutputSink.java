package internal;

/** Stand-in for a merged library interface AdsManager implements (a media extractor output). */
public interface OutputSink {
    void complete();

    void attach(Target target);

    Channel open(int id, int type);
}
