package app.model;

import java.io.Serializable;

import geometry.Matrix3;
import paint.Brush;
import transform.Transform;

public final class DrawStyle implements Serializable {

    public Matrix3 paint;

    public Brush fillPaint;
    public Brush strokePaint;
    public float strokeWidth;
    public float dashOffset;
    public float dashLength;
    public Transform matrix;

    public float opacity;
    public float rotation;
}
