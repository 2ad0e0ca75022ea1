/*
 * Holds sign-in info as a single getter-only int, comedo, which reads 0 when absent.
 */
package com.elvora.kemeile.mybean;

/**
 * Sign-in info (qdxx).
 */
public class qiandaoxinxiBean {
    private int comedo;

    public int getComedo() { return comedo; }
}
