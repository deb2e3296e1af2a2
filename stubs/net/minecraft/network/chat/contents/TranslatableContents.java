// Stand-in for Minecraft.
package net.minecraft.network.chat.contents;

import java.util.Arrays;
import java.util.stream.Collectors;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.ComponentContents;

public final class TranslatableContents implements ComponentContents {
    private final String key;
    private final Object[] args;

    public TranslatableContents(String key, Object... args) {
        this.key = key;
        this.args = args;
    }

    public String getKey() {
        return key;
    }

    @Override
    public String text() {
        // Shows arguments as key(a, b), not filled into a translated string as the game does.
        return args.length == 0 ? key : Arrays.stream(args)
                .map(arg -> arg instanceof Component component ? component.getString() : String.valueOf(arg))
                .collect(Collectors.joining(", ", key + "(", ")"));
    }
}
