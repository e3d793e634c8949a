/*
 * Generic callback type whose accept receives a Firebase Provider that supplies the result.
 */
package util.callback;

import com.google.firebase.inject.Provider;

public interface ResultHandler<T>
{
	interface Callback<T>
	{
		void accept(Provider<T> result);
	}
}
