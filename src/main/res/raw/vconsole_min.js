// Placeholder for the vConsole debug bundle (vconsole_min). The real bundle is not in the tree.
