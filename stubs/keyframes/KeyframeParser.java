package keyframes;

import java.util.ArrayList;
import java.util.List;

import json.JsonReadException;
import json.JsonStreamReader;

import model.ModelConfig;

/** Stand-in for a shrunk library type merged into LoaderUtils (animation keyframe parser): only what LoaderUtils uses. */
public class KeyframeParser {
    /** Reads no keyframes: animations come from Lottie itself here. */
    public static List parse(JsonStreamReader reader, ModelConfig config, float scale, ValueParser parser)
            throws JsonReadException {
        return new ArrayList();
    }
}
