// Stand-in for DataFixerUpper.
package com.mojang.serialization;

import java.util.Map;

@FunctionalInterface
public interface MapCodec<A> {
    /**
     * Unlike the library's decode, this takes a plain map and returns no DataResult.
     */
    A decode(Map<String, Object> fields);

    static <A> MapCodec<A> unit(A value) {
        return fields -> value;
    }
}
