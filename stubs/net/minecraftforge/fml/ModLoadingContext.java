// Stand-in for Forge's ModLoadingContext.
package net.minecraftforge.fml;

import java.nio.file.*;

import com.electronwill.nightconfig.core.file.FileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
    private static final ModLoadingContext INSTANCE = new ModLoadingContext();
    public String activeNamespace = "minecraft";
    public static ModLoadingContext get() { return INSTANCE; }
    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {
        Path file = Path.of("config", activeNamespace + "-" + type.name().toLowerCase() + ".toml");
        // Reads the file at once and only if it exists, while Forge loads later and creates a
        // missing file.
        if (Files.exists(file)) {
            try (FileConfig config = FileConfig.of(file, TomlFormat.instance())) {
                config.load();
                spec.acceptConfig(config);
            }
        }
    }
}
