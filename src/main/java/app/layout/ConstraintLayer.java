/*
 * Holds one LayoutNode, chosen by mode, and positions it inside its parent by one of three rules:
 * a fixed offset from the parent's begin node, a fixed offset from its end node, or a fraction
 * stored in angle. The constructor and setMode keep nodeList and every slot of nodes pointing at
 * currentNode, so the inherited lists and getNode agree. applyConstraints turns the active rule
 * into Solver equations, while updateNode and needsUpdate let a value set on the node replace
 * those rules on the next pass. updateLayout then reads the solved value back into the position
 * and size fields.
 */
package app.layout;

import app.solver.Companion;
import app.solver.Row;
import app.solver.Solver;
import app.solver.Variable;

import java.util.ArrayList;

public final class ConstraintLayer extends AccountInfoBuilder {
   /**
    * Used only when both offsets are -1; -1.0 means unset.
    */
   public float angle = -1.0F;
   /**
    * -1 means unset; when set, leftOffset wins over rightOffset, and rightOffset wins over angle.
    */
   public int leftOffset = -1;
   public int rightOffset = -1;
   /**
    * Set by updateNode and cleared by applyConstraints once the node's value has been applied.
    */
   public boolean needsUpdate;
   public LayoutNode currentNode = defaultNode;

   /**
    * 1 selects verticalNode and any other value selects defaultNode. getNode and applyConstraints
    * test for 0 and 1 separately.
    */
   public int mode;

   public ConstraintLayer() {
      int index = 0;
      this.mode = 0;
      this.nodeList.clear();
      this.nodeList.add(this.currentNode);
      int length = this.nodes.length;

      for(; index < length; ++index) {
         this.nodes[index] = this.currentNode;
      }

   }

   public final void setMode(int mode) {
      // An unchanged mode returns early, so the node lists are rebuilt only on a real switch.
      if (this.mode != mode) {
         this.mode = mode;
         ArrayList nodeList = this.nodeList;
         nodeList.clear();
         if (this.mode == 1) {
            this.currentNode = verticalNode;
         } else {
            this.currentNode = defaultNode;
         }

         nodeList.add(this.currentNode);
         LayoutNode[] nodes = this.nodes;
         int length = nodes.length;

         for(int index = 0; index < length; ++index) {
            nodes[index] = this.currentNode;
         }
      }

   }

   @Override
   public final void applyConstraints(Solver solver, boolean optimized) {
      AccountInfoBuilder container = (AuthInfoBuilder)this.parent;
      if (container != null) {
         LayoutNode beginNode = container.getNode(2);
         LayoutNode endNode = container.getNode(4);
         AccountInfoBuilder owner = this.parent;
         boolean parentLinked;
         // parentLinked is true only when the parent's sides entry for the active axis equals 2.
         // Only then are the extra equalities with the final argument 5 added.
         if (owner != null && owner.sides[0] == 2) {
            parentLinked = true;
         } else {
            parentLinked = false;
         }

         // Mode 0 uses parent nodes 3 and 5 and the second sides entry; any other mode keeps 2, 4
         // and the first entry.
         if (this.mode == 0) {
            beginNode = container.getNode(3);
            endNode = container.getNode(5);
            AccountInfoBuilder verticalOwner = this.parent;
            parentLinked = verticalOwner != null && verticalOwner.sides[1] == 2;
         }

         // If the node is constrained, it is fixed at its margin, only the parent equalities are
         // added, and the offset and fraction rules are skipped. If it is not constrained,
         // needsUpdate stays set and the normal rules run.
         if (this.needsUpdate) {
            LayoutNode node = this.currentNode;
            if (node.constrained) {
               Variable variable = solver.createVariable(node);
               solver.addRef(variable, this.currentNode.getMargin());
               if (this.leftOffset != -1) {
                  if (parentLinked) {
                     solver.addEquality(solver.createVariable(endNode), variable, 0, 5);
                  }
               } else if (this.rightOffset != -1 && parentLinked) {
                  Variable endVariable = solver.createVariable(endNode);
                  solver.addEquality(variable, solver.createVariable(beginNode), 0, 5);
                  solver.addEquality(endVariable, variable, 0, 5);
               }

               this.needsUpdate = false;
               return;
            }
         }

         Variable variable;
         Variable endVariable;
         if (this.leftOffset != -1) {
            variable = solver.createVariable(this.currentNode);
            // leftOffset is passed as is, while the end case below passes the offset negated. A
            // null parent skips this method entirely.
            solver.addEqualityWithOffset(variable, solver.createVariable(beginNode), this.leftOffset, 8);
            if (parentLinked) {
               solver.addEquality(solver.createVariable(endNode), variable, 0, 5);
               return;
            }
         } else if (this.rightOffset != -1) {
            variable = solver.createVariable(this.currentNode);
            endVariable = solver.createVariable(endNode);
            // The offset is negated, so rightOffset 40 is passed as -40 relative to the end node.
            solver.addEqualityWithOffset(variable, endVariable, -this.rightOffset, 8);
            if (parentLinked) {
               solver.addEquality(variable, solver.createVariable(beginNode), 0, 5);
               solver.addEquality(endVariable, variable, 0, 5);
               return;
            }
         } else if (this.angle != -1.0F) {
            variable = solver.createVariable(this.currentNode);
            endVariable = solver.createVariable(endNode);
            float percent = this.angle;
            Row row = solver.createRow();
            // The row carries -1 on the node and angle on the end node. For example, angle 0.25
            // gives the terms -node + 0.25·end.
            row.values.putTerm(variable, -1.0F);
            row.values.putTerm(endVariable, percent);
            solver.addConstraint(row);
         }
      }

   }

   @Override
   public final boolean hasPendingChange() {
      return this.needsUpdate;
   }

   public final void updateNode(int value) {
      this.currentNode.onUpdate(value);
      this.needsUpdate = true;
   }

   @Override
   public final boolean isNeedsUpdate() {
      return this.needsUpdate;
   }

   @Override
   public final boolean isConstrained() {
      return true;
   }

   @Override
   public final LayoutNode getNode(int side) {
      // Kinds 2 and 4 return currentNode only in mode 0. Kinds 1 and 3 return it only in mode 1.
      // Every other kind returns null.
      int kind = Companion.fromSide(side);
      label30: {
         if (kind != 1) {
            if (kind != 2) {
               if (kind == 3) {
                  break label30;
               }

               if (kind != 4) {
                  return null;
               }
            }

            if (this.mode == 0) {
               return this.currentNode;
            }

            return null;
         }
      }

      if (this.mode == 1) {
         return this.currentNode;
      } else {
         return null;
      }
   }

   @Override
   public final void updateLayout(Solver solver, boolean optimized) {
      if (this.parent != null) {
         // In mode 1 the solved value becomes leftPosition and the width comes from the parent.
         // Otherwise it becomes rightPosition with the parent's right size, and the other axis is
         // zeroed.
         int id = Solver.idOf(this.currentNode);
         if (this.mode == 1) {
            this.leftPosition = id;
            this.rightPosition = 0;
            this.setLeftDimension(this.parent.getLeftSize());
            this.setRightDimension(0);
         } else {
            this.leftPosition = 0;
            this.rightPosition = id;
            this.setRightDimension(this.parent.getRightSize());
            this.setLeftDimension(0);
         }
      }

   }
}
