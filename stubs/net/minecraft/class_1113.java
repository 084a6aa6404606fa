// Stand-in for the Minecraft client.
package net.minecraft;

public interface class_1113 {
    enum class_1114 { field_5478, field_5476 }
}
