package internal;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/** Stand-in for a shrunk library type merged into LoaderUtils (media extractor loader): only what LoaderUtils uses. */
public interface ExtractorConstructorProvider {
    Constructor getFlacExtractorConstructor() throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException;
}
