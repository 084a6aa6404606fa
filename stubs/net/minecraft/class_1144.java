// Stand-in for the Minecraft client.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class class_1144 {
    public final Set<class_2960> defined = new HashSet<>();
    public final List<class_1113> played = new ArrayList<>();

    public Object method_4869(class_2960 id) { return defined.contains(id) ? id : null; }
    /**
     * Records the sound instead of playing audio.
     */
    public void method_4873(class_1113 sound) { played.add(sound); }
}
