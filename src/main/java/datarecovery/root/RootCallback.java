package datarecovery.root;

import datarecovery.util.RootChecker;

/** What a root probe reports to. */
public interface RootCallback extends RootChecker.RootListener {
}
