// Stand-in: shadows libthrift's TBase without the generated-code members (fieldForId, isSet,
// getFieldValue, setFieldValue, deepCopy, clear) that the project's hand-written structs lack.
// It stays generic so that TSerializer and TDeserializer still accept the structs.
package org.apache.thrift;

import java.io.Serializable;

public interface TBase<T extends TBase<T, F>, F extends TFieldIdEnum> extends Comparable<T>, TSerializable, Serializable {
}
