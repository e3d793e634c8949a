package app.version;

import android.content.Context;

import app.course.SwipeRefreshAction;
import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;

public final class LibraryVersions {

	public static Component<?> createVersion(final String libraryName, final String version) {
		// Built eagerly, so a null version throws when the component is declared.
		final LibraryVersionValue libraryVersion = new LibraryVersionValue(libraryName, version);
		final Component.Builder builder = Component.intoSetBuilder(LibraryVersion.class);
		builder.factory(new SwipeRefreshAction(libraryVersion, 1));
		return builder.build();
	}

	/**
	 * Returns a library version as a {@link Component}.
	 *
	 * @param libraryName name of the library
	 * @param versionProvider a factory that extracts version that depends on {@link Context}
	 * @return {@link Component} that provides library version.
	 */
	public static Component<?> createVersionWithContext(
			String libraryName, VersionProvider<Context> versionProvider) {
		Component.Builder builder = Component.intoSetBuilder(LibraryVersion.class);
		// Declaring Context lets the factory's container.get(Context.class) succeed.
		builder.add(Dependency.required(Context.class));
		builder.factory(new LibraryVersionValueFactory(libraryName, versionProvider));
		return builder.build();
	}

	public interface VersionProvider<T> {
		String provideVersion(Context context);
	}
}
