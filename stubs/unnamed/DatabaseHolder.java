package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.random.Random;

/**
 * Helper under the name ChatEngine and BleAdvertiser use for inlined Kotlin stdlib code: listOf(x),
 * the index Collection.random() picks (Random.Default), and n fresh random bytes (AeadCipher).
 */
public final class DatabaseHolder {
    private DatabaseHolder() {
    }

    public static List listOfSingle(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static int randomIndex(int size) {
        return Random.Default.nextInt(size);
    }

    public static byte[] randomBytes(int count) {
        return AeadCipher.randomBytes(count);
    }
}
