package internal;

import client.StatusInfo;

/** Stand-in for a merged library interface AdsManager implements. */
public interface StatusSource {
    StatusInfo getStatusInfo();
}
