// Stand-in for DataFixerUpper.
package com.mojang.serialization;

import java.util.Map;

/** Decodes an object from the fields of a data file's JSON object. */
@FunctionalInterface
public interface MapCodec<A> {
    A decode(Map<String, Object> fields);

    static <A> MapCodec<A> unit(A value) {
        return fields -> value;
    }
}
