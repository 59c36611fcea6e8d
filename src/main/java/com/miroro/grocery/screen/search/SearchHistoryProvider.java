package com.miroro.grocery.screen.search;

/**
 * Lookup over past search queries. Only a membership test is exposed.
 */
public interface SearchHistoryProvider {

  /**
   * Checks if the provided query string exists in the search history list.
   *
   * @param queryString  The string to search for
   * @return true if the string was found, else false
   */
  boolean contains(String queryString);

}
