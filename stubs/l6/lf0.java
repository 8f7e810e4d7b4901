package l6;

/** Stand-in for a shrunk ad request part. */
public class lf0 {
}
