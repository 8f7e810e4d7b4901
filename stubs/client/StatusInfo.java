package client;

/** Stand-in for a merged library status type. */
public class StatusInfo {
}
