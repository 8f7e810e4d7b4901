package model;

/** Stand-in for a shrunk library type merged into LoaderUtils (animation composition): only what LoaderUtils uses. */
public class ModelConfig {
}
