package util.callback;

public interface ResultHandler<T>
{
	/**
	 * Single-method callback that receives a Result of type T.
	 */
	interface Callback<T>
	{
		void accept(Result<T> result);
	}
}
