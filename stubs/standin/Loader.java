// Stand-in: Fabric Loader, applying the mixins with the real Mixin library.
package standin;

import com.google.gson.*;
import java.io.*;
import java.util.*;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public class Loader extends MixinServiceAbstract implements IClassBytecodeProvider, IGlobalPropertyService {
	private static final ClassLoader PARENT = Loader.class.getClassLoader();
	private static IMixinTransformer transformer;
	private static final ClassLoader GAME = new ClassLoader(PARENT) {
		protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
			// Mixins reach only classes in these packages, and a target elsewhere is loaded
			// untransformed by the parent, unlike Fabric Loader, which does not limit mixin
			// targets by package.
			if (!name.matches("(ua|net\\.minecraft|net\\.fabricmc\\.(api|fabric)|de\\.maxhenkel|com\\.mojang|standin\\.Session)\\b.*")) return super.loadClass(name, resolve);
			Class<?> loaded = findLoadedClass(name);
			if (loaded != null) return loaded;
			byte[] bytes = transformer.transformClassBytes(name, name, classBytes(name));
			return defineClass(name, bytes, 0, bytes.length);
		}
	};
	private final Map<IPropertyKey, Object> properties = new HashMap<>();

	public static void main(String[] args) throws Exception {
		JsonObject mod = new JsonParser().parse(new InputStreamReader(PARENT.getResourceAsStream("fabric.mod.json"))).getAsJsonObject();
		MixinBootstrap.init();
		// Each mixins entry must be a plain string here, whereas Fabric Loader also accepts
		// objects that name a config and an environment.
		mod.getAsJsonArray("mixins").forEach(config -> Mixins.addConfiguration(config.getAsString()));
		MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
		var gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
		gotoPhase.setAccessible(true);
		gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
		Class.forName("standin.Session", true, GAME).getMethod("run", String[].class, JsonObject.class).invoke(null, args, mod);
	}

	static byte[] classBytes(String name) throws ClassNotFoundException {
		try (InputStream in = PARENT.getResourceAsStream(name.replace('.', '/') + ".class")) {
			if (in == null) throw new ClassNotFoundException(name);
			return in.readAllBytes();
		} catch (IOException e) {
			throw new ClassNotFoundException(name, e);
		}
	}

	public void offer(IMixinInternal internal) {
		if (internal instanceof IMixinTransformerFactory factory) transformer = factory.createTransformer();
	}

	public String getName() { return "standin"; }
	public boolean isValid() { return true; }
	public IClassProvider getClassProvider() { return null; }
	public IClassBytecodeProvider getBytecodeProvider() { return this; }
	public ITransformerProvider getTransformerProvider() { return null; }
	public IClassTracker getClassTracker() { return null; }
	public IMixinAuditTrail getAuditTrail() { return null; }
	public Collection<String> getPlatformAgents() { return List.of(); }
	public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
	public InputStream getResourceAsStream(String name) { return PARENT.getResourceAsStream(name); }
	public ClassNode getClassNode(String name) throws ClassNotFoundException { return getClassNode(name, true, 0); }
	public ClassNode getClassNode(String name, boolean transform) throws ClassNotFoundException { return getClassNode(name, transform, 0); }

	public ClassNode getClassNode(String name, boolean transform, int flags) throws ClassNotFoundException {
		ClassNode node = new ClassNode();
		new ClassReader(classBytes(name)).accept(node, flags);
		return node;
	}

	record Key(String name) implements IPropertyKey {}

	public IPropertyKey resolveKey(String name) { return new Key(name); }
	public <T> T getProperty(IPropertyKey key) { return (T) properties.get(key); }
	public void setProperty(IPropertyKey key, Object value) { properties.put(key, value); }
	public <T> T getProperty(IPropertyKey key, T fallback) { return (T) properties.getOrDefault(key, fallback); }
	public String getPropertyString(IPropertyKey key, String fallback) { return Objects.toString(properties.get(key), fallback); }
}
