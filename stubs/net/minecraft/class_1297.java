// Stand-in for the Minecraft client.
package net.minecraft;

public class class_1297 {
    /**
     * World starts null, unlike Minecraft's entity.
     */
    public class_1937 world;
    public boolean removed, silent;
    public class_3419 category;
    public class_243 position;

    public class_1937 method_37908() { return world; }
    public boolean method_31481() { return removed; }
    public boolean method_5701() { return silent; }
    public class_3419 method_5634() { return category; }
    public class_243 method_19538() { return position; }
}
