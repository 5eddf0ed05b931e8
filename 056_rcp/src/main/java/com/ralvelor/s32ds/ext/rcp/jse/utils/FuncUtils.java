package com.ralvelor.s32ds.ext.rcp.jse.utils;

import com.ralvelor.s32ds.ext.rcp.runtime.Log;

import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Predicate;

import org.eclipse.core.runtime.CoreException;

/**
 * Wraps lambdas that throw checked exceptions into the java.util.function types. A thrown
 * exception is logged and replaced by a default result.
 */
public final class FuncUtils {

	private FuncUtils() {
	}

	/** A {@link Function} that may throw. */
	@FunctionalInterface
	public interface ThrowingFunction<T, R> {
		R apply(T t) throws Exception;
	}

	/** A {@link Consumer} that may throw. */
	@FunctionalInterface
	public interface ThrowingConsumer<T> {
		void accept(T t) throws Exception;
	}

	/** A {@link Predicate} that may throw. */
	@FunctionalInterface
	public interface ThrowingPredicate<T> {
		boolean test(T t) throws Exception;
	}

	/**
	 * @return a function that gives {@code defaultValue} when {@code function} throws
	 */
	public static <T, R> Function<T, R> loggingFunction(ThrowingFunction<T, R> function, R defaultValue) {
		return t -> {
			try {
				return function.apply(t);
			} catch (Exception e) {
				log(e);
				return defaultValue;
			}
		};
	}

	/**
	 * @return a consumer that logs what {@code consumer} throws
	 */
	public static <T> Consumer<T> loggingConsumer(ThrowingConsumer<T> consumer) {
		return t -> {
			try {
				consumer.accept(t);
			} catch (Exception e) {
				log(e);
			}
		};
	}

	/**
	 * @return a predicate that gives {@code defaultValue} when {@code predicate} throws
	 */
	public static <T> Predicate<T> loggingPredicate(ThrowingPredicate<T> predicate, boolean defaultValue) {
		return t -> {
			try {
				return predicate.test(t);
			} catch (Exception e) {
				log(e);
				return defaultValue;
			}
		};
	}

	/**
	 * @return the negation of the predicate, e.g. {@code filter(not(String::isEmpty))}
	 */
	public static <T> Predicate<T> not(Predicate<T> predicate) {
		return predicate.negate();
	}

	private static void log(Exception e) {
		if (e instanceof CoreException) {
			Log.log(((CoreException) e).getStatus());
		} else {
			Log.log(e.getMessage(), e);
		}
	}
}
