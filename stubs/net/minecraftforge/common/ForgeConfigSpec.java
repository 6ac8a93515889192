// Stand-in, not host code.
package net.minecraftforge.common;
import com.electronwill.nightconfig.core.file.*;
import java.util.*;
import java.util.function.*;
public class ForgeConfigSpec {
	final List<ConfigValue<?>> values;
	CommentedFileConfig config;
	private ForgeConfigSpec(List<ConfigValue<?>> values) { this.values = values; values.forEach(v -> v.spec = this); }
	public boolean isLoaded() { return config != null; }
	public void save() { config.save(); }
	public void setConfig(CommentedFileConfig config) {
		this.config = config;
		for (ConfigValue<?> value : values) {
			if (!value.valid.test(config.get(value.path))) config.set(value.path, value.defaultValue);
			if (value.comment != null) config.setComment(value.path, " " + value.comment);
		}
		save();
	}
	public static class Builder {
		final List<ConfigValue<?>> values = new ArrayList<>();
		String comment;
		public Builder comment(String comment) { this.comment = comment; return this; }
		public BooleanValue define(String path, boolean defaultValue) { return add(new BooleanValue(path, defaultValue, comment, v -> v instanceof Boolean)); }
		public IntValue defineInRange(String path, int defaultValue, int min, int max) { return add(new IntValue(path, defaultValue, comment, v -> v instanceof Integer i && i >= min && i <= max)); }
		private <V extends ConfigValue<?>> V add(V value) { values.add(value); comment = null; return value; }
		public ForgeConfigSpec build() { return new ForgeConfigSpec(values); }
	}
	public static class ConfigValue<T> {
		final String path, comment;
		final T defaultValue;
		final Predicate<Object> valid;
		ForgeConfigSpec spec;
		ConfigValue(String path, T defaultValue, String comment, Predicate<Object> valid) { this.path = path; this.defaultValue = defaultValue; this.comment = comment; this.valid = valid; }
		public T get() { return spec.config.get(path); }
		public void set(T value) { spec.config.set(path, value); }
		public void save() { spec.save(); }
		public T getDefault() { return defaultValue; }
	}
	public static class BooleanValue extends ConfigValue<Boolean> {
		BooleanValue(String path, boolean defaultValue, String comment, Predicate<Object> valid) { super(path, defaultValue, comment, valid); }
	}
	public static class IntValue extends ConfigValue<Integer> {
		IntValue(String path, int defaultValue, String comment, Predicate<Object> valid) { super(path, defaultValue, comment, valid); }
	}
}
