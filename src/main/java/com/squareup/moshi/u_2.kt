package com.squareup.moshi

import java.lang.reflect.Type
import javax.annotation.CheckReturnValue
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

@Deprecated(
  "this moved to avoid a package name conflict in the Java Platform Module System.",
  ReplaceWith("com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory")
)
/**
 * Every call goes unchanged to KotlinJsonAdapterFactory, so a null result means that factory has
 * no adapter for the type.
 */
public class u_2 : JsonAdapter.Factory {
  private val delegate = KotlinJsonAdapterFactory()

  @CheckReturnValue
  override fun create(type: Type, annotations: MutableSet<out Annotation>, moshi: Moshi): JsonAdapter<*>? =
    delegate.create(type, annotations, moshi)
}
