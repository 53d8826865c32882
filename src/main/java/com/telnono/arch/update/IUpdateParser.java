package com.telnono.arch.update;

/** Turns the version server's answer into an {@link UpdateEntity} (null: no update); throws when the answer cannot be read. */
public interface IUpdateParser {
    UpdateEntity parseJson(String json) throws Exception;
}
