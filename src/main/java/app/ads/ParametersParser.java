package app.ads;

import java.security.GeneralSecurityException;

/** Turns a serialized key into the key it holds. */
public interface ParametersParser {
    ParsedKey parseParameters(SerializedKey serializedKey) throws GeneralSecurityException;
}
