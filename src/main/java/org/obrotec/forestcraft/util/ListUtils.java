/*
 * Splits a list into consecutive chunks of sizePerList using Guava, the last chunk taking any
 * remainder.
 */
package org.obrotec.forestcraft.util;

import com.google.common.collect.Lists;

import java.util.List;

public class ListUtils {

    public static <T> List<List<T>> splitList(List<T> list, int sizePerList){
        List<List<T>> lists = Lists.partition(list, sizePerList);
        return lists;
    }
}
